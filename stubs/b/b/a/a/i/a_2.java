// Stand-in for the audio player library's song type, written from the app's calls.
package b.b.a.a.i;

/** A song of the playlist: a title to show and the asset file that holds it. */
public class a_2 {

    private final String title;
    private final String path;

    private a_2(String title, String path) {
        this.title = title;
        this.path = path;
    }

    /** Makes a song whose file is the asset {@code path}. */
    public static a_2 a(String title, String path) {
        return new a_2(title, path);
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
