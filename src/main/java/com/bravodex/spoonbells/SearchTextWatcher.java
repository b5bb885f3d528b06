/*
 * Reacts to each edit in the location search box of location_autocomplete. It shows or hides the
 * clear button and the suggestion list depending on whether any text remains. When the host's API
 * client is connected, it sends non-empty text to the adapter's filter.
 */
package com.bravodex.spoonbells;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

class SearchTextWatcher implements TextWatcher
{
    final location_autocomplete host;

    SearchTextWatcher( location_autocomplete host )
    {
        this.host = host;
    }

    public void beforeTextChanged( CharSequence s, int start, int count, int after )
    {
    }

    public void onTextChanged( CharSequence s, int start, int before, int count )
    {
        // show the clear button and suggestion list while any text remains
        if( s.length()>0 )
        {
            host.clearButton.setVisibility( View.VISIBLE );
            if ( host.adapter != null)
            {
                host.resultsList.setAdapter( host.adapter );
                // Visibility is only raised from GONE; a list set to INVISIBLE is left as it is.
                if ( host.resultsList.getVisibility() ==  View.GONE )
                {
                    host.resultsList.setVisibility( View.VISIBLE );
                }
            }
        }
        else
        {
            host.clearButton.setVisibility( View.GONE );
            host.resultsList.setVisibility( View.GONE );
        }

        // Empty text never reaches the filter. A disconnected client only logs, so the adapter's
        // filter is not run for that edit.
        if(!s.toString().equals("")&& host.apiClient.isConnected())
        {
            host.adapter.getFilter().filter(s.toString());
        }
        else if( !host.apiClient.isConnected())
        {
            Log.e("","NOT CONNECTED");
        }
    }


    public void afterTextChanged( Editable s )
    {
    }


}
