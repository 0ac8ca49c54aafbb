/* Stand-in for the generative AI client's prompt content (see GenerativeModel): text parts only. */
package com.google.ai.client.generativeai.type;

public class Content {

    private final String text;

    private Content(String text) {
        this.text = text;
    }

    /** The text parts, one per line. */
    public String text() {
        return text;
    }

    public static class Builder {
        private final StringBuilder text = new StringBuilder();

        public Builder addText(String part) {
            text.append(part).append('\n');
            return this;
        }

        public Content build() {
            return new Content(text.toString());
        }
    }
}
