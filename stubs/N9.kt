// Stand-in for a metadata reader's expected type.
package N9

class D_2
