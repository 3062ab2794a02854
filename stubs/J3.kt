// Stand-in for an analytics SDK's instance.
package J3

class e_2
