// Stand-in for the Nuxeo client's file blob.
package org.nuxeo.client.objects.blob;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileBlob extends Blob {

    public FileBlob(File file) throws IOException { super(file.getName(), Files.readAllBytes(file.toPath())); }
}
