/*
 * Profile record mapped to and from JSON with Gson, where each field's SerializedName gives the
 * snake_case key used in the payload. Access goes through getters and setters, and the Java names
 * of some accessors differ from the keys, as getNomeCompleto reads nome_completo.
 */
package com.example.cuida.data.model;

import com.google.gson.annotations.SerializedName;

public class Perfil {

    @SerializedName("id")
    private String id;

    @SerializedName("nome_completo")
    private String nome_completo;

    /**
     * Held as a primitive int, so it can never be null and an unset age reads as 0.
     */
    @SerializedName("idade")
    private int idade;

    @SerializedName("numero_utente")
    private String numero_utente;

    @SerializedName("gmail")
    private String gmail;

    // --- CONSTRUTORES ---

    // Construtor completo (para criar um novo objeto)
    public Perfil(String id, String nome_completo, int idade, String numero_utente, String gmail) {
        // Stores each argument as given, with no checks for null or range.
        this.id = id;
        this.nome_completo = nome_completo;
        this.idade = idade;
        this.numero_utente = numero_utente;
        this.gmail = gmail;
    }

    // --- GETTERS ---

    public String getId() {
        return id;
    }
    public String getNomeCompleto() {
        return nome_completo;
    }
    public int getIdade() {
        return idade;
    }
    public String getNumeroUtente() {
        return numero_utente;
    }
    public String getGmail() {
        return gmail;
    }

    // --- SETTERS ---

    public void setId(String id) {
        this.id = id;
    }
    public void setNomeCompleto(String nome_completo) {
        this.nome_completo = nome_completo;
    }
    public void setIdade(int idade) {
        this.idade = idade;
    }
    public void setNumeroUtente(String numero_utente) {
        this.numero_utente = numero_utente;
    }
    public void setGmail(String gmail) {
        this.gmail = gmail;
    }
}
