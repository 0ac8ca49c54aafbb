/*
 * Small in-memory replacement for Cloud Firestore (a database server, not served by any registry
 * here): documents are field maps kept by collection and id for the life of the process. Results
 * and snapshot listeners reach the app on the main thread, as Firestore's do.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<String, Map<String, JsonObject>> collections = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(this, name);
    }

    Map<String, JsonObject> documents(String collection) {
        return collections.computeIfAbsent(collection, c -> new LinkedHashMap<>());
    }

    /** Stores a document and tells each listener on its collection the new result of its query. */
    void write(String collection, String id, JsonObject data) {
        documents(collection).put(id, data);
        for (Watch watch : new ArrayList<>(watches)) {
            if (watch.query.collection.equals(collection)) watch.deliver();
        }
    }

    ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Watch watch = new Watch(query, listener);
        watches.add(watch);
        watch.deliver();
        return () -> watches.remove(watch);
    }

    private static final class Watch {
        final Query query;
        final EventListener<QuerySnapshot> listener;

        Watch(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void deliver() {
            QuerySnapshot snapshot = query.snapshot();
            TaskExecutors.MAIN_THREAD.execute(() -> listener.onEvent(snapshot, null));
        }
    }
}
