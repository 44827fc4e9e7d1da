// Stand-in for the Nuxeo client's document, kept in memory.
package org.nuxeo.client.objects;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.nuxeo.client.objects.blob.Blob;

public class Document {

    private final String id = UUID.randomUUID().toString();
    private final Map<String, Object> properties = new HashMap<>();

    /**
     * This stub ignores name and type, unlike the real client.
     */
    public static Document createWithName(String name, String type) { return new Document(); }

    public void setPropertyValue(String key, Object value) { properties.put(key, value); }

    public String getId() { return id; }

    public String getTitle() { return (String) properties.get("dc:title"); }

    public Blob fetchBlob() { return (Blob) properties.get("file:content"); }
}
