/*
 * Stand-in for the generative AI client (a remote model, not served by any registry here). It
 * calls no server: its answer is worked out from the prompt's last line, looking for signs of
 * an emergency, on a background thread as a network client's would be.
 */
package com.google.ai.client.generativeai;

import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;

import java.util.Locale;
import java.util.regex.Pattern;

public class GenerativeModel {

    private static final Pattern ALARM_SIGNS =
            Pattern.compile("peito|respira|desmai|sangr|convuls|inconscien|paralisi");

    public GenerativeModel(String modelName, String apiKey) {
    }

    public GenerateContentResponse generateContent(Content content) {
        String text = content.text().trim();
        String said = text.substring(text.lastIndexOf('\n') + 1).trim();
        String answer = ALARM_SIGNS.matcher(said.toLowerCase(Locale.ROOT)).find()
                ? "\"" + said + "\" tem sinais de alarme: ligue 112 ou dirija-se já a uma urgência."
                : "\"" + said + "\" não mostra sinais de alarme: descanse, hidrate-se e ligue ao SNS 24 (808 24 24 24) se piorar.";
        return new GenerateContentResponse(answer);
    }
}
