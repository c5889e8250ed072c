package unnamed;

/**
 * The role of expanding type aliases: its methods are called on the expander itself.
 */
public interface AliasExpander {
}
