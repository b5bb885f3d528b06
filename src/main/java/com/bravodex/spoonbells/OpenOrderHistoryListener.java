/*
 * Opens the order history screen on click, copying the signed-in user's name, email, pswd, mob and
 * id extras from the host fragment's activity intent into the new intent.
 */
package com.bravodex.spoonbells;

import android.content.Intent;
import android.view.View;

class OpenOrderHistoryListener implements View.OnClickListener
{
    final ProfileFragment host;

    OpenOrderHistoryListener( ProfileFragment host )
    {
        this.host = host;
    }

    @Override
    public void onClick( View v )
    {
        Intent intent = new Intent( host.getContext(),order_history.class );
        // Each extra is read again from the activity's current intent, so a missing key is passed
        // on as null.
        intent.putExtra( "name",host.getActivity().getIntent().getStringExtra( "name" ) );
        intent.putExtra( "email",host.getActivity().getIntent().getStringExtra( "email" ) );
        intent.putExtra( "pswd",host.getActivity().getIntent().getStringExtra( "pswd" ) );
        intent.putExtra( "mob",host.getActivity().getIntent().getStringExtra( "mob" ) );
        intent.putExtra( "id",host.getActivity().getIntent().getStringExtra( "id" ) );
        host.startActivity( intent );
    }
}
