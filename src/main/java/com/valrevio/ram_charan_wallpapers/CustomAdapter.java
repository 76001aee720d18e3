/*
 * Binds a list of image URLs to a RecyclerView. onCreateViewHolder inflates one cell from
 * custom_item, ViewHolder keeps that cell as its ImageView, and onBindViewHolder has Glide load
 * the item's URL into it. The list is kept as passed, so getItemCount reports its size at each
 * call.
 */
package com.valrevio.ram_charan_wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows each item of the list as a cell whose image is loaded from the item's URL.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent applies its layout params, and attachToRoot is false because
        // RecyclerView adds the cell itself.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast means custom_item's root view must be an ImageView, or creating a cell
            // throws ClassCastException.
            imageView = (ImageView) itemView;
        }
    }
}
