// Stand-in for a request source type.
package q2

interface p_2
