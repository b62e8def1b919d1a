// The minified build placed one of the project's own classes under this name: the module of the app.*
// graph whose provider gives the content resolver (the provider takes it and uses no member of it).
package cc0;

public class a_2 {
}
