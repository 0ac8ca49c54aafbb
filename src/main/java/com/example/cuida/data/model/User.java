/*
 * Account record stored in Firestore through public fields, with age kept as text and the document
 * key filled into id. The no-argument constructor lets Firestore build it.
 */
package com.example.cuida.data.model;

import com.google.firebase.firestore.DocumentId;

public class User {
    @DocumentId
    public String id;

    public String name;
    public String email;
    public String password;
    public String age;
    public String utenteNumber;
    public String profilePictureUri;

    public User() {}

    public User(String name, String email, String password, String age, String utenteNumber) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.age = age;
        this.utenteNumber = utenteNumber;
    }
}
