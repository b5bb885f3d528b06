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
        Intent intent = new Intent( host.o(),order_history.class );
        intent.putExtra( "name",host.h().getIntent().getStringExtra( "name" ) );
        intent.putExtra( "email",host.h().getIntent().getStringExtra( "email" ) );
        intent.putExtra( "pswd",host.h().getIntent().getStringExtra( "pswd" ) );
        intent.putExtra( "mob",host.h().getIntent().getStringExtra( "mob" ) );
        intent.putExtra( "id",host.h().getIntent().getStringExtra( "id" ) );
        host.startActivity( intent );
    }
}
