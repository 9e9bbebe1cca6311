/*
 * Captures a finished process as a success flag (exit code 0) plus the text of stdout on success
 * or stderr on failure.
 */
package unnamed;

public class ProcessResult {
    public final boolean success;
    public final String output;

    public static ProcessResult fromProcess(Process process) {
        // exitValue throws if the process has not ended, so callers must wait for it first.
        boolean ok = process.exitValue() == 0;
        String output = StreamUtils.readFully(ok ?
                process.getInputStream() : process.getErrorStream());

        return new ProcessResult(process.exitValue() == 0, output);
    }

    public ProcessResult(boolean success, String output) {
        this.success = success;
        this.output = output;
    }
}
