// Stand-in for the audio player library's status type, written from the app's calls.
package b.b.a.a.h;

/** What the player reports: the song, and its position and duration taken when this was made. */
public class a_2 {

    private final b.b.a.a.i.a_2 song;
    private final long position;
    private final long duration;

    public a_2(b.b.a.a.i.a_2 song, long position, long duration) {
        this.song = song;
        this.position = position;
        this.duration = duration;
    }

    /** The position in milliseconds. */
    public long a() {
        return position;
    }

    /** The duration in milliseconds. */
    public long b() {
        return duration;
    }

    /** The song. */
    public b.b.a.a.i.a_2 c() {
        return song;
    }
}
