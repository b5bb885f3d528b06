package com.bravodex.spoonbells;

import android.view.View;

class DecrementClickListener implements View.OnClickListener
{
    final MenuItemsAdapter.MenuItemHolder holder;
    final MenuItemsAdapter adapter;

    DecrementClickListener(MenuItemsAdapter.MenuItemHolder holder, MenuItemsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The count is read before any change, so it is the value shown when the click happened.
        int count = Integer.parseInt(holder.quantityText.getText().toString());

        //price
        holder.quantity -= Integer.parseInt(holder.priceOnlyText.getText().toString());
        // The unit price is subtracted on every click, e.g. 240 minus 120 gives 120. At a count of
        // 1 this reaches 0.
        holder.totalPriceText.setText("\u20B9 " + holder.quantity + "/-");

        // Decrement
        if (count > 1){
            // Above 1, only the shown count drops, and one matching cart entry is removed.
            holder.quantityText.setText(String.valueOf(count - 1));
            adapter.getHotelPage().removeFromCart(true, holder.priceOnlyText.getText().toString(), holder.itemNameText.getText().toString(), holder.itemIdText.getText().toString(), holder.itemIdText.getText().toString() + "_" + holder.priceText.getText().toString());
        }
        else{
            // At a count of 1, the last unit leaves the cart and the add button returns.
            // quantityText stays "1" until the next add resets it.
            adapter.getHotelPage().removeFromCart(true, holder.priceOnlyText.getText().toString(), holder.itemNameText.getText().toString(), holder.itemIdText.getText().toString(), holder.itemIdText.getText().toString() + "_" + holder.priceText.getText().toString());

            holder.quantitySection.setVisibility(View.GONE);
            holder.addMenuButton.setVisibility(View.VISIBLE);
        }

    }
}
