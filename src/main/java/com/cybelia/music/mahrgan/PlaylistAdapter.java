/*
 * Binds each song of a shared list to a row that holds its title and a progress bar. Played
 * fractions are kept in a map keyed by song rather than by position. Callers push progress through
 * setProgress, which redraws only that song's row. A row's tap is forwarded, as an adapter
 * position, to the one listener set on the adapter. The list is held as given and not copied, so a
 * caller that reorders it must also notify the adapter.
 */
package com.cybelia.music.mahrgan;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.b.a.a.i.a_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The playlist's rows: each shows its song's title and how far that song has played.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final List<a_2> songs;
    /**
     * Keyed by song object, so setProgress must receive the very song the list holds, or one equal
     * to it, for the row to find its entry.
     */
    private final Map<a_2, Float> progress = new HashMap<>();
    private ItemClickListener itemClickListener;

    public PlaylistAdapter(List<a_2> songs) {
        this.songs = songs;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // progress runs from 0 to 1; only the song's own row is redrawn.
    public void setProgress(a_2 song, float progress) {
        this.progress.put(song, progress);
        // A song missing from the list gives -1 from indexOf, yet its fraction is still stored in
        // the map.
        notifyItemChanged(songs.indexOf(song));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        a_2 song = songs.get(position);
        holder.title.setText(song.getTitle());
        Float played = progress.get(song);
        // Example: 0.25 on a bar whose max is 1000 gives 250; a song that was never reported has
        // no entry and shows 0.
        holder.progress.setProgress(played == null ? 0 : (int) (played * holder.progress.getMax()));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final ProgressBar progress;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            progress = itemView.findViewById(R.id.progress);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so one must be set before any
                    // row is tapped; the position is read at tap time, so a row that has moved
                    // reports where it is now.
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
