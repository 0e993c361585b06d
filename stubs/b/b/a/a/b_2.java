// Stand-in for the audio player library's status listener, written from the app's calls.
package b.b.a.a;

import b.b.a.a.h.a_2;
import b.b.a.a.h.d.g;

public interface b_2 extends g {

    /** A song completed. */
    void i();

    /** A song was prepared. */
    void m(a_2 status);

    /** A song started playing. */
    void b(a_2 status);

    /** A song was paused; this stand-in has no pause, so it never reports one. */
    void g(a_2 status);

    /** The time changed: every second while a song plays. */
    void k(a_2 status);

    /** A song was stopped. */
    void o(a_2 status);

    /** A paused song continued; this stand-in has no pause, so it never reports one. */
    void f(a_2 status);
}
