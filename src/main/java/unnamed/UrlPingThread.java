/*
 * Opens a connection, reads only the status code, and disconnects once the connection is open.
 * Failures end the thread without being rethrown.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/* Requests the given URL in the background; the response itself is not used. */
public final class UrlPingThread extends Thread {
    public String url;

    public UrlPingThread(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        String message;
        try {
            // A malformed URL string or a failing connect or read raises IOException, which is
            // caught below along with runtime exceptions.
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(this.url).openConnection();
            try {
                int status = urlConnection.getResponseCode();
                if (status < 200 || status >= 300) {
                    String.valueOf(this.url).length();
                }
            } finally {
                // Runs whether or not reading the status throws, releasing the connection.
                urlConnection.disconnect();
            }
        } catch (IndexOutOfBoundsException e) {
            message = e.getMessage();
            String messageText = String.valueOf(message);
            String urlText = String.valueOf(this.url);
            urlText.length();
            messageText.length();
        } catch (IOException | RuntimeException e2) {
            message = e2.getMessage();
            String messageText = String.valueOf(message);
            String urlText = String.valueOf(this.url);
            urlText.length();
            messageText.length();
        }
    }
}
