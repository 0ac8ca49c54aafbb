/*
 * Checks the SNS 24 screen: the symptom triage answered on another thread, refusal of blank
 * symptoms, and the dial and map intents. `triage` types the symptoms, presses the button and
 * polls until the "A analisar..." placeholder is replaced.
 */
package com.example.cuida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

public class Sns24Test extends CuidaTest {

    /** The triage's answer, once the model's thread has given it. */
    private static String triage(Activity main, String symptoms) throws InterruptedException {
        type(main, R.id.input_symptoms, symptoms);
        click(main, R.id.button_ai_triage);
        // The loop polls at most 500 times 10 ms, about 5 s. Each round calls `idle()`, so a
        // result posted from the model's thread reaches the view. On timeout the placeholder is
        // returned and the assertions fail.
        for (int i = 0; i < 500 && text(main, R.id.text_ai_result).equals("A analisar..."); i++) {
            Thread.sleep(10);
            idle();
        }
        return text(main, R.id.text_ai_result);
    }

    @Test
    public void triageShowsTheModelsAnswerToTheSymptoms() throws InterruptedException {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_sns24);

        String answer = triage(main, "Dor no peito e falta de ar");

        // The model in this test setup quotes the last prompt line and mentions 112 when it finds
        // an alarm sign such as "peito".
        assertTrue(answer, answer.startsWith("\"Dor no peito e falta de ar\""));
        assertTrue(answer, answer.contains("112"));
    }

    @Test
    public void emptySymptomsAskForThemWithoutATriage() throws InterruptedException {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_sns24);

        // The result stays empty, not "A analisar...", so blank input is refused before any triage
        // starts.
        assertEquals("", triage(main, "   "));
        assertEquals("Descreva os seus sintomas", toast());
    }

    @Test
    public void buttonsDialSns24AndSearchForAHospital() {
        Activity main = signedIn("Ana Lopes");
        click(main, R.id.navigation_sns24);

        click(main, R.id.button_call_sns);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent only fills in the number; it does not place the call.
        assertEquals("tel:808242424", dial.getDataString());

        click(main, R.id.button_find_hospital);
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo", map.getData().getScheme());
        // A geo URI with `q=hospital` lets a map app search for nearby hospitals.
        assertTrue(map.getDataString().contains("q=hospital"));
    }
}
