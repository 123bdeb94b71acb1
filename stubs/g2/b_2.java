// Stand-in for mobile-ffmpeg's ExecuteCallback (obfuscated name; also conversion.ExecutionCallback): d(executionId, returnCode).
package g2;

public interface b_2 {
    void d(long executionId, int returnCode);
}
