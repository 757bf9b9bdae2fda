// Stand-in: the name under which BindingCallback kind 3 reaches a library's named element (it
// builds "index:name" labels). Nothing in the app makes that callback, so only the name is kept.
package app.items;

public class NamedItem {
    public String name;
}
