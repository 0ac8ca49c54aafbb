/* Stand-in for the generative AI client's answer (see GenerativeModel). */
package com.google.ai.client.generativeai.type;

public class GenerateContentResponse {

    private final String text;

    public GenerateContentResponse(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
