// Stand-in for the stark downloader's failure reason.
package com.stark.downloader;

public class FailCause {
    private final String msg;

    public FailCause(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
