/* Stand-in for the generative AI client's Java futures wrapper (see GenerativeModel). */
package com.google.ai.client.generativeai.java;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

public class GenerativeModelFutures {

    private final GenerativeModel model;

    private GenerativeModelFutures(GenerativeModel model) {
        this.model = model;
    }

    public static GenerativeModelFutures from(GenerativeModel model) {
        return new GenerativeModelFutures(model);
    }

    /** Answers on a thread of its own, as a request to a server would. */
    public ListenableFuture<GenerateContentResponse> generateContent(Content content) {
        ListenableFutureTask<GenerateContentResponse> task =
                ListenableFutureTask.create(() -> model.generateContent(content));
        new Thread(task).start();
        return task;
    }
}
