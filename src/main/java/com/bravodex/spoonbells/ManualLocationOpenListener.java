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
        Intent manualIntent = new Intent(this.parent.o(), location_autocomplete_manual.class);
        manualIntent.putExtra("name", this.parent.h().getIntent().getStringExtra("name"));
        manualIntent.putExtra("email", this.parent.h().getIntent().getStringExtra("email"));
        manualIntent.putExtra("id", this.parent.h().getIntent().getStringExtra("id"));
        manualIntent.putExtra("pswd", this.parent.h().getIntent().getStringExtra("pswd"));
        manualIntent.putExtra("mob", this.parent.h().getIntent().getStringExtra("mob"));
        this.parent.a(manualIntent);
    }
}
