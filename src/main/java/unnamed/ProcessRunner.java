package unnamed;

import java.io.IOException;

/**
 * Starts the given command, returning null if it could not be started.
 */
public class ProcessRunner {

 /**
  * Returns null when the command cannot be started, so callers must check before use.
  */
 public Process exec(String[] argsFFmpeg) {


         Process ffmpeg = null;
         try {
             ffmpeg = Runtime.getRuntime().exec(argsFFmpeg);
         } catch (IOException e) {
             // The message joins the array's identity string, not its arguments.
             Logger.logException("Exception while trying to run: " + argsFFmpeg, e);
         }
         return ffmpeg;
 }


}
