/*
 * Binds parallel lists of tile names and image resources to item_menu tiles. images needs at least
 * as many entries as names, in the same order, because getItemCount follows names alone. Taps go
 * through pageAt, which subclasses such as AboutClubAdapter override to map the same positions to
 * other pages. The chosen page replaces whatever container_main holds, and the transaction is kept
 * on the back stack so Back returns to the grid.
 */
package com.fentalin.lodhiclub.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.view.fragment.AboutClubFragment;
import com.fentalin.lodhiclub.view.fragment.AmenetiesFragment;
import com.fentalin.lodhiclub.view.fragment.EntertainmentFragment;
import com.fentalin.lodhiclub.view.fragment.EventsFragment;
import com.fentalin.lodhiclub.view.fragment.GalleryFragment;
import com.fentalin.lodhiclub.view.fragment.SportsFragment;

import java.util.ArrayList;

/**
 * The home page's menu grid: one tile per name with its image, in the order of
 * menuListItemNameArray. A tap opens the tile's page in container_main, on the back stack.
 */
public class MenuMainAdapter extends RecyclerView.Adapter<MenuMainAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<String> names;
    private final ArrayList<Integer> images;
    private final FragmentManager fragmentManager;

    public MenuMainAdapter(Activity activity, ArrayList<String> names, ArrayList<Integer> images, FragmentManager fragmentManager) {
        this.activity = activity;
        this.names = names;
        this.images = images;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The page that the tile at this position opens, or null for a tile with no page (Drink and
     * Dine, Booking, Affiliations).
     */
    protected Fragment pageAt(int position) {
        // Positions 5, 6 and 7 and any position above 8 reach the default and return null.
        switch (position) {
            case 0:
                return new AboutClubFragment();
            case 1:
                return new SportsFragment();
            case 2:
                return new AmenetiesFragment();
            case 3:
                return new EventsFragment();
            case 4:
                return new EntertainmentFragment();
            case 8:
                return new GalleryFragment();
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.itemName.setText(names.get(position));
        holder.itemImage.setImageResource(images.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, because
                // the holder may have moved since it was bound. A holder no longer in the adapter
                // reports NO_POSITION (-1), which falls to the default and opens nothing.
                Fragment page = pageAt(holder.getAdapterPosition());
                if (page != null) {
                    // addToBackStack(null) records the replace, so Back pops the page and restores
                    // the grid. commit is asynchronous and must happen before the activity saves
                    // its state.
                    fragmentManager.beginTransaction().replace(R.id.container_main, page).addToBackStack(null).commit();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView itemImage;
        final TextView itemName;

        ViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.itemImage);
            itemName = itemView.findViewById(R.id.itemName);
        }
    }
}
