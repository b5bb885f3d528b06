package com.bravodex.spoonbells;

import android.view.View;

class IncrementClickListener implements View.OnClickListener
{
    final MenuItemsAdapter.MenuItemHolder holder;
    final MenuItemsAdapter adapter;

    IncrementClickListener(MenuItemsAdapter.MenuItemHolder holder, MenuItemsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The displayed count is read and bumped, and quantity grows by one unit price, e.g. 240 plus
     * 120 gives 360. Non-numeric text throws before anything changes.
     */
    @Override
    public void onClick(View view) {
        // Call the add item method here
        int count = Integer.parseInt(holder.quantityText.getText().toString()) + 1;

        // Set price
        holder.quantity += Integer.parseInt(holder.priceOnlyText.getText().toString());
        holder.totalPriceText.setText("\u20B9 " + holder.quantity + "/-");

        holder.quantityText.setText(String.valueOf(count));
        // Each click adds one more cart entry, so the cart holds one entry per unit.
        adapter.getHotelPage().addToCart(true, holder.priceOnlyText.getText().toString(), holder.itemNameText.getText().toString(),
                holder.itemIdText.getText().toString(), holder.itemIdText.getText().toString() + "_" + holder.priceText.getText().toString());
    }
}
