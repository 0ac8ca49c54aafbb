package com.example.cuida.ui.sns24;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.cuida.databinding.FragmentSns24Binding;
import com.example.cuida.services.Gemini;

/**
 * SNS 24 screen: a triage of the symptoms typed through Gemini, a call to the SNS 24 line and a
 * map search for a hospital nearby.
 */
public class Sns24Fragment extends Fragment {

    private FragmentSns24Binding binding;
    private Gemini gemini;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSns24Binding.inflate(inflater, container, false);
        gemini = new Gemini();

        binding.buttonAiTriage.setOnClickListener(v -> triage());

        binding.buttonCallSns.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:808242424"))));

        binding.buttonFindHospital.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=hospital"))));

        return binding.getRoot();
    }

    private void triage() {
        String symptoms = binding.inputSymptoms.getText().toString().trim();
        if (symptoms.isEmpty()) {
            Toast.makeText(getContext(), "Descreva os seus sintomas", Toast.LENGTH_SHORT).show();
            return;
        }

        binding.textAiResult.setText("A analisar...");
        String prompt = "És o assistente de triagem do SNS 24. Em poucas linhas, diz se estes sintomas "
                + "pedem uma urgência, uma consulta ou cuidados em casa, sem dar diagnósticos:\n" + symptoms;

        gemini.fazerPergunta(prompt, new Gemini.GeminiCallback() {
            @Override
            public void onSuccess(String response) {
                showResult(response);
            }

            @Override
            public void onError(Throwable throwable) {
                showResult("Erro na triagem: " + throwable.getMessage());
            }
        });
    }

    /** Gemini answers on its own thread; the view is only touched on the main thread. */
    private void showResult(String text) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            if (binding != null) binding.textAiResult.setText(text);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
