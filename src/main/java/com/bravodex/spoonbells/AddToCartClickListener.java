package com.bravodex.spoonbells;

import android.view.View;

class AddToCartClickListener implements View.OnClickListener
{
    final MenuItemsAdapter.MenuItemHolder holder;
    final MenuItemsAdapter adapter;

    AddToCartClickListener(MenuItemsAdapter.MenuItemHolder holder, MenuItemsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Switch the views here
        // Set default 1
        holder.quantityText.setText("1");
        // The views switch before the price is parsed. Non-numeric price text leaves the quantity
        // section showing with no cart entry.
        holder.addMenuButton.setVisibility(View.GONE);
        holder.quantitySection.setVisibility(View.VISIBLE);
        // quantity holds this item's running price total, not a count. The first add sets it to
        // one unit price, e.g. 120.
        holder.quantity = Integer.parseInt(holder.priceOnlyText.getText().toString());
        holder.totalPriceText.setText("\u20B9 " + holder.quantity + "/-");
        // The cart key is the id, "_" and the price text, e.g. id 7 and price 120 give "7_120".
        adapter.getHotelPage().addToCart(true, holder.priceOnlyText.getText().toString(), holder.itemNameText.getText().toString(),
                holder.itemIdText.getText().toString(), holder.itemIdText.getText().toString() + "_" + holder.priceText.getText().toString());
    }
}
