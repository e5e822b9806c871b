/*
 * Declares an interface that has no methods, so implementers need provide nothing.
 */
package com.welvato.peoplesafe.ui.general;

public interface IGeneralPresent {
}
