/* Part of the in-memory Cloud Firestore replacement (see FirebaseFirestore): equality filters. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Matches a collection's documents by equality on top-level keys only, whereas Firestore treats
 * dotted field names as paths into nested fields.
 */
public class Query {

    final FirebaseFirestore db;
    final String collection;
    private final Map<String, JsonElement> filters;

    Query(FirebaseFirestore db, String collection, Map<String, JsonElement> filters) {
        this.db = db;
        this.collection = collection;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, JsonElement> more = new LinkedHashMap<>(filters);
        more.put(field, DocumentSnapshot.GSON.toJsonTree(value));
        return new Query(db, collection, more);
    }

    /**
     * Already complete when returned, unlike Firestore's task.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(this, listener);
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, JsonObject> document : db.documents(collection).entrySet()) {
            if (matches(document.getValue())) {
                matches.add(new QueryDocumentSnapshot(document.getKey(), document.getValue()));
            }
        }
        return new QuerySnapshot(matches);
    }

    private boolean matches(JsonObject data) {
        for (Map.Entry<String, JsonElement> filter : filters.entrySet()) {
            if (!filter.getValue().equals(data.get(filter.getKey()))) return false;
        }
        return true;
    }
}
