package hello;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

/**
 * The link to the other phone. An event is its type, then its ints: four for a PositionEvent,
 * one for a MenuEvent, none for any other type.
 */
public final class Link implements Runnable
{
    private static DataOutputStream out;
    private final String url;

    public Link(String url)
    {
        this.url = url;
    }

    /** Connects (or waits for the other phone) and hands each event to the race's screen. */
    public final void run()
    {
        try
        {
            Connection connection = Connector.open(this.url);
            if(connection instanceof StreamConnectionNotifier)
            {
                connection = ((StreamConnectionNotifier)connection).acceptAndOpen();
            }
            DataInputStream in = ((StreamConnection)connection).openDataInputStream();
            out = ((StreamConnection)connection).openDataOutputStream();
            while(true)
            {
                int type = in.readInt();
                GameEvent event = new GameEvent(type);
                if(type == 64)
                {
                    event = new PositionEvent(in.readInt(), in.readInt(), in.readInt(), in.readInt());
                }
                else if(type == 65)
                {
                    event = new MenuEvent(in.readInt());
                }
                Midlet.getGame().screen.onMessage(event);
            }
        }
        catch(IOException e)
        {
            // The link ends; the game runs on alone.
            out = null;
        }
    }

    static final synchronized void send(GameEvent event)
    {
        DataOutputStream stream = out;
        if(stream == null)
        {
            return;
        }
        try
        {
            stream.writeInt(event.getType());
            if(event instanceof PositionEvent)
            {
                PositionEvent position = (PositionEvent)event;
                stream.writeInt(position.value0);
                stream.writeInt(position.value1);
                stream.writeInt(position.value2);
                stream.writeInt(position.lastValue);
            }
            else if(event instanceof MenuEvent)
            {
                stream.writeInt(((MenuEvent)event).action);
            }
            stream.flush();
        }
        catch(IOException e)
        {
            out = null;
        }
    }
}
