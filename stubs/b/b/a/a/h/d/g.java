// Stand-in for the audio player library's error listener, written from the app's calls.
package b.b.a.a.h.d;

public interface g {

    /** A song could not be opened or played. */
    void c(Throwable error);
}
