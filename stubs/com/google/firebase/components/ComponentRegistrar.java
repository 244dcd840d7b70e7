// Stands for Firebase's com.google.firebase.components.ComponentRegistrar: a library's list of components.
package com.google.firebase.components;

import java.util.List;

import firebase.components.Component;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
