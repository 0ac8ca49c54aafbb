package com.example.cuida.services;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.java.GenerativeModelFutures;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Wraps a generative model and delivers answers through GeminiCallback.
 */
public class Gemini {
    private final GenerativeModelFutures modelo;

    // Construtor da classe
    public Gemini() {
        // The model name and key are fixed at construction; every instance shares them.
        GenerativeModel gm = new GenerativeModel(
                "gemini-2.5-flash",
                "YOUR_API_KEY"
        );
        modelo = GenerativeModelFutures.from(gm);
    }

    // Método público para fazer uma pergunta
    public void fazerPergunta(String promptUtilizador, GeminiCallback callback) {
        // 1. Cria o conteúdo para enviar à API
        Content conteudo = new Content.Builder()
                .addText(promptUtilizador)
                .build();

        // 2. Executa a chamada à API de forma assíncrona
        ListenableFuture<GenerateContentResponse> respostaFuture = modelo.generateContent(conteudo);

        // 3. Adiciona callbacks para ser notificado do resultado
        // Runs on the thread that completes the answer, so no thread is made per call.
        Futures.addCallback(respostaFuture, new FutureCallback<GenerateContentResponse>() {
            @Override
            public void onSuccess(GenerateContentResponse resultado) {
                // Chama o método onSuccess do callback com o texto da resposta
                String textoResposta = resultado.getText();
                callback.onSuccess(textoResposta);
            }

            @Override
            public void onFailure(Throwable t) {
                // Chama o método onError do callback com o erro
                callback.onError(t);
            }
        }, MoreExecutors.directExecutor());
    }

    // Interface para facilitar a comunicação de volta
    public interface GeminiCallback {
        void onSuccess(String response);
        void onError(Throwable throwable);
    }
}
