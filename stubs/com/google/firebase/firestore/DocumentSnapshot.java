/*
 * Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): maps a document's
 * fields onto a model's fields by name, and its id onto the model's @DocumentId field.
 */
package com.google.firebase.firestore;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

public class DocumentSnapshot {

    /** The @DocumentId field is filled from the id, never stored as a field. */
    static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes field) {
            return field.getAnnotation(DocumentId.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> type) {
            return false;
        }
    }).create();

    private final String id;
    private final JsonObject data;

    DocumentSnapshot(String id, JsonObject data) {
        this.id = id;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        JsonElement value = data == null ? null : data.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public <T> T toObject(Class<T> type) {
        if (data == null) return null;
        T object = GSON.fromJson(data, type);
        for (Field field : type.getDeclaredFields()) {
            if (field.getAnnotation(DocumentId.class) != null) {
                try {
                    field.setAccessible(true);
                    field.set(object, id);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return object;
    }
}
