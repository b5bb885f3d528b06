package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class ManualLocationOpenListener implements View.OnClickListener {
    final HotelListFragment parent;

    ManualLocationOpenListener(HotelListFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent manualIntent = new Intent(this.parent.getContext(), location_autocomplete_manual.class);
        manualIntent.putExtra("name", this.parent.getActivity().getIntent().getStringExtra("name"));
        manualIntent.putExtra("email", this.parent.getActivity().getIntent().getStringExtra("email"));
        manualIntent.putExtra("id", this.parent.getActivity().getIntent().getStringExtra("id"));
        manualIntent.putExtra("pswd", this.parent.getActivity().getIntent().getStringExtra("pswd"));
        manualIntent.putExtra("mob", this.parent.getActivity().getIntent().getStringExtra("mob"));
        this.parent.startActivity(manualIntent);
    }
}
