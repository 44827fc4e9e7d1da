// Stand-in for the Nuxeo Java client and its server: nothing is sent, documents are kept in memory.
package org.nuxeo.client;

import java.util.HashMap;
import java.util.Map;

import org.nuxeo.client.objects.Document;
import org.nuxeo.client.objects.blob.Blob;

public class NuxeoClient {

    private final Map<String, Document> documents = new HashMap<>();

    public static class Builder {
        public Builder url(String url) { return this; }
        public Builder authentication(String user, String password) { return this; }
        public Builder connectTimeout(long timeout) { return this; }
        /**
         * Settings are ignored and nothing connects, unlike the real client.
         */
        public NuxeoClient connect() { return new NuxeoClient(); }
    }

    public Repository repository() { return new Repository(); }

    public Operation operation(String id) { return new Operation(); }

    public class Repository {
        public Document createDocumentByPath(String parentPath, Document document) {
            documents.put(document.getId(), document);
            return document;
        }

        public Document fetchDocumentById(String id) { return documents.get(id); }
    }

    // Runs Blob.AttachOnDocument, the one operation App calls.
    public class Operation {
        private Document target;
        private Blob blob;

        public Operation voidOperation(boolean voidOperation) { return this; }
        /**
         * This stub ignores the key and treats the value as a document id, unlike the real client.
         */
        public Operation param(String key, String value) { target = documents.get(value); return this; }
        public Operation input(Blob blob) { this.blob = blob; return this; }
        public void execute() { target.setPropertyValue("file:content", blob); }
    }
}
