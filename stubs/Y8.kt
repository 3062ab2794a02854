// Stand-in for a metadata reader's module descriptor.
package Y8

class y_2
