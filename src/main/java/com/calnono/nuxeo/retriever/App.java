/*
 * Command-line program that takes five positional arguments (server URL, user, password, parent
 * path, local file), connects to a Nuxeo server, and creates a File document under the given path.
 * It then asks the server to attach the local file to that document and waits until the blob can
 * be fetched. The id of the created document ties the creation, attachment and fetch steps
 * together.
 */
package com.calnono.nuxeo.retriever;

import java.io.File;
import java.util.Date;

import org.nuxeo.client.NuxeoClient;
import org.nuxeo.client.objects.Document;
import org.nuxeo.client.objects.blob.Blob;
import org.nuxeo.client.objects.blob.FileBlob;

public class App {

    public static void main(String[] args) throws Exception {
    	// Arguments are read by position, so fewer than five throws ArrayIndexOutOfBoundsException
    	// before any connection is made.
    	String url = args[0];
    	String user = args[1];
    	String password = args[2];
    	String path = args[3];
    	String file = args[4];
        // Create a client.
        NuxeoClient nuxeoClient = new NuxeoClient.Builder().url(url).authentication(user, password).connectTimeout(12000).connect();
        System.out.println("CONNECTED");

        // Create a document with a specific property.
        String docName = "file"+new Date().getTime();
        Document document = Document.createWithName(docName, "File");
        document.setPropertyValue("dc:title", docName);
        // Replaces the local object with the server's copy, which supplies the id used below.
        document = nuxeoClient.repository().createDocumentByPath(path, document);
        
        System.out.println("DOCUMENT CREATED "+document.getTitle()+" - "+document.getId());
        
        // Attach the local file to the created document.
        Blob fileBlob = new FileBlob(new File(file));

        // The target is the document created above, addressed by its id.
        nuxeoClient.operation("Blob.AttachOnDocument").voidOperation(true).param("document", document.getId()).input(fileBlob).execute();
        
        System.out.println("BLOB ATTACH REQUESTED "+document.getTitle()+" - "+document.getId());

        // Poll until the blob is available on the document.
        document = nuxeoClient.repository().fetchDocumentById(document.getId());
        long start = new Date().getTime();
        boolean blobAttached = false;
        // Any exception from fetchBlob counts as not yet attached. There is no retry limit, so the
        // loop ends only when a fetch succeeds.
        while (!blobAttached) {
        	try {
		        Blob blob = document.fetchBlob();
		        blobAttached = true;
		        System.out.println("BLOB ATTACHED "+blob.getFilename()+" in "+(new Date().getTime() - start)+"ms");
        	} catch (Exception e) {
        		System.out.println("Wait a second more..");
        		Thread.sleep(1000);
        	}
        }
    }
    

}
