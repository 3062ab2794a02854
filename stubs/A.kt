// Stand-in for a plain type that kind 12 keeps.
package A

class o_2
