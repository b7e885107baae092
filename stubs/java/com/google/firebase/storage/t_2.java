// Stand-in for a shrunk Firebase Storage class (t_2): a type only.
package com.google.firebase.storage;

public class t_2 {
}
