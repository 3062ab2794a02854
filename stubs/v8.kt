// Stand-in for a plain injected part.
package v8

class a_2
