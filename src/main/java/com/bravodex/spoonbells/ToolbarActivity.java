/*
 * Base activity that inflates the subclass's layout. When that layout has a view with id toolbar,
 * it installs it as the action bar with the app logo as the up button, and pressing that button
 * acts like back.
 */
package com.bravodex.spoonbells;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public abstract class ToolbarActivity extends AppCompatActivity
{
    public Toolbar toolbar;
    /**
     * Called once, at the start of onCreate; the returned layout decides whether a toolbar is
     * found at all.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( getLayoutId() );

        toolbar = ( Toolbar ) findViewById( R.id.toolbar );

        // Layouts without a toolbar are allowed; the activity then keeps its default action bar
        // setup.
        if ( toolbar != null )
        {
            setSupportActionBar( toolbar );
            getSupportActionBar().setDisplayHomeAsUpEnabled( true );
            getSupportActionBar().setHomeAsUpIndicator( R.drawable.app_logo );
            toolbar.setTitleTextColor( ContextCompat.getColor( this, R.color.light_white ) );
        }
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item )
    {
        // the toolbar's home button acts as back
        if ( item.getItemId() == android.R.id.home )
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected( item );
    }

}
