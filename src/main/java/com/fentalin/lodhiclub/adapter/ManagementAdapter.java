/*
 * Binds a list of governing-body members to item_member rows. The list is kept by reference, so
 * later changes show only after the caller notifies the adapter. Each bind sets the name and
 * designation text and has Picasso load the picture URL into the row's image.
 */
package com.fentalin.lodhiclub.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentalin.lodhiclub.R;
import com.fentalin.lodhiclub.model.boardandmanagement.MembersItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The past governing body's members grid: each member's picture, name and designation.
 */
public class ManagementAdapter extends RecyclerView.Adapter<ManagementAdapter.ViewHolder> {

    private final Activity activity;
    private final List<MembersItem> members;

    public ManagementAdapter(Activity activity, List<MembersItem> members) {
        this.activity = activity;
        this.members = members;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row takes the parent's
        // layout params but RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MembersItem member = members.get(position);
        holder.memberName.setText(member.getName());
        holder.memberDesignation.setText(member.getDesignation());
        // Loading is asynchronous; a new load on a recycled row cancels the earlier one for the
        // same image view.
        Picasso.with(activity).load(member.getImage()).into(holder.memberImage);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView memberImage;
        final TextView memberName;
        final TextView memberDesignation;

        ViewHolder(View itemView) {
            super(itemView);
            memberImage = itemView.findViewById(R.id.memberImage);
            memberName = itemView.findViewById(R.id.memberName);
            memberDesignation = itemView.findViewById(R.id.memberDesignation);
        }
    }
}
