/*
 * RecyclerView adapter that shows one menu card per position, reading the same index from five
 * parallel string lists (ids, names, prices, categories, food types) supplied by the caller. The
 * row count comes from the id list alone, so the other lists must be at least as long. Each holder
 * finds its card views once and wires the add, increment and decrement buttons to listeners that
 * get the holder and this adapter.
 */
package com.bravodex.spoonbells;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public  class MenuItemsAdapter extends RecyclerView.Adapter<MenuItemsAdapter.MenuItemHolder> {

    private Context hostContext;
    ArrayList<String> itemNames = new ArrayList<>();
    ArrayList<String> itemPrices = new ArrayList<>();
    ArrayList<String> itemIds  = new ArrayList<>();
    ArrayList<String> categories = new ArrayList<>();
    ArrayList<String> foodTypes = new ArrayList<>();
    /**
     * Casts the stored context and throws ClassCastException unless the adapter was built with a
     * hotel_page.
     */
    final hotel_page getHotelPage() {
        return (hotel_page) hostContext;
    }

    /**
     * Keeps the caller's list objects rather than copying them, so clearing or appending on the
     * caller's side changes what this adapter shows.
     */
    public MenuItemsAdapter(Context context,ArrayList<String> ids,ArrayList<String> names, ArrayList<String> prices, ArrayList<String> category, ArrayList<String> types) {
        try {

            hostContext = context;
            itemIds = ids;
            itemNames = names;
            itemPrices = prices;
            categories = category;
            foodTypes = types;
        }
        catch (Exception e){
        }
    }


    @Override
    public MenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card_menu_categories_with_items, parent, false);
        return new MenuItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MenuItemHolder holder, final int position) {

        try {
            holder.itemNameText.setText(itemNames.get(position));
            holder.itemIdText.setText(itemIds.get(position));
            holder.priceOnlyText.setText(itemPrices.get(position));
            // priceOnlyText holds the bare price and priceText the formatted one, so "120" shows
            // as "₹ 120/-".
            holder.priceText.setText("₹ " + itemPrices.get(position) + "/-");
            // A category of "Starters" shows as "(Starters)".
            holder.categoryText.setText("("+categories.get(position)+")");

            // Exact, case-sensitive match: only "Veg" gets the veg icon, and "veg" or any other
            // value gets the non-veg icon. A null food type throws; the catch swallows it and the
            // icon keeps its earlier image.
            if (foodTypes.get(position).equals("Veg")) {
                holder.foodTypeIcon.setImageResource(R.drawable.veg_icon);
            } else
                holder.foodTypeIcon.setImageResource(R.drawable.non_veg_icon);
        }
        catch (Exception e){
        }
    }

    @Override
    public int getItemCount() {
        // Counts ids only; if another list is shorter, get throws in onBindViewHolder, the catch
        // swallows it, and views not yet set keep what the recycled holder last showed.
        return itemIds.size();
    }

    public class MenuItemHolder extends RecyclerView.ViewHolder{
        ImageView foodTypeIcon;
        public TextView itemNameText, priceText, itemIdText, priceOnlyText,totalPriceText, categoryText;
        TextView addMenuButton, quantityText;
        TextView addQuantityButton, removeQuantityButton;
        RecyclerView itemsRecycler;
        LinearLayout quantitySection;
        /**
         * Belongs to the holder, which RecyclerView reuses for other positions as rows scroll, and
         * starts at 0 for each new holder.
         */
        int quantity = 0;

        public MenuItemHolder(View view) {
            super(view);
            try{
                foodTypeIcon = (ImageView)view.findViewById(R.id.food_type);
                itemIdText = (TextView)view.findViewById(R.id.txt_item_id);
                itemNameText = (TextView)view.findViewById(R.id.txt_item_name);
                priceText = (TextView)view.findViewById(R.id.txt_item_price);
                totalPriceText = (TextView)view.findViewById(R.id.txt_item_total_price);
                priceOnlyText = (TextView)view.findViewById(R.id.txt_item_price_only);
                categoryText = (TextView)view.findViewById(R.id.txt_category);
                itemsRecycler = (RecyclerView)view.findViewById(R.id.recycler_view);
                addQuantityButton = (TextView) view.findViewById(R.id.add_quantity_btn);
                removeQuantityButton = (TextView) view.findViewById(R.id.remove_quantity_btn);
                addMenuButton = (TextView)view.findViewById(R.id.add_menu_btn);
                quantityText = (TextView)view.findViewById(R.id.item_quantity);
                quantitySection = (LinearLayout)view.findViewById(R.id.quantity_section);

                // Listeners are made once per holder, not per bind, and receive the holder and
                // adapter instead of a position.
                addMenuButton.setOnClickListener(new AddToCartClickListener(this,MenuItemsAdapter.this));
                addQuantityButton.setOnClickListener(new IncrementClickListener(this,MenuItemsAdapter.this));
                removeQuantityButton.setOnClickListener(new DecrementClickListener(this,MenuItemsAdapter.this));
            }
            catch (Exception e){
            }
        }

    }

}
