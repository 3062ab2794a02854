// Stand-in for a sign-in SDK's login callback.
package i4

class l_2
