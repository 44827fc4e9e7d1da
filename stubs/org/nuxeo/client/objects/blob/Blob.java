// Stand-in for the Nuxeo client's blob.
package org.nuxeo.client.objects.blob;

public class Blob {

    private final String filename;
    private final byte[] content;

    public Blob(String filename, byte[] content) { this.filename = filename; this.content = content; }

    public String getFilename() { return filename; }
}
