/*
 * Single-method contract for reloading shown content. MineFragment implements it.
 */
package module.pension.core.base;

/**
 * A tab fragment that reloads its content when HomeActivity asks it to.
 */
public interface Refreshable {
    void refresh();
}
