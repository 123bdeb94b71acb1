// Stand-in for mobile-ffmpeg's ExecuteCallback: apply(executionId, returnCode).
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
