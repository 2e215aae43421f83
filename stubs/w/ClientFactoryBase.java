/*
 * Stand-in for the Play services connection factory: makes the connection a client binds with.
 */
package w;

public abstract class ClientFactoryBase {
    public abstract ClientConnection a();
}
