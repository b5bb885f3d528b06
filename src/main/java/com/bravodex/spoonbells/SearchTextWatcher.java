package com.bravodex.spoonbells;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

class SearchTextWatcher implements TextWatcher
{
    final location_autocomplete host;

    SearchTextWatcher( location_autocomplete loc )
    {
        host = loc;
    }

    public void beforeTextChanged( CharSequence s, int start, int count, int after )
    {
    }

    public void onTextChanged( CharSequence s, int start, int before, int count )
    {
        // show the clear button and suggestion list only while characters are being typed
        if( count>0 )
        {
            host.clearButton.setVisibility( View.VISIBLE );
            if ( host.placesAdapter != null)
            {
                host.suggestionList.setAdapter( host.placesAdapter );
                if ( host.suggestionList.getVisibility() ==  View.GONE )
                {
                    host.suggestionList.setVisibility( View.VISIBLE );
                }
            }
        }
        else
        {
            host.clearButton.setVisibility( View.GONE );
            host.suggestionList.setVisibility( View.GONE );
        }

        if(!s.toString().equals("")&& host.connectionDetector.isConnected())
        {
            host.placesAdapter.getFilter().filter(s.toString());
        }
        else if( !host.connectionDetector.isConnected())
        {
            Log.e("","NOT CONNECTED");
        }
    }


    public void afterTextChanged( Editable s )
    {
    }


}
